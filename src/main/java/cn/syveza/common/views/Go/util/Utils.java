package cn.syveza.common.views.Go.util;

public class Utils {

    /**
     * Star points of a board: four corner stars on the third line (second line below 13), the
     * centre on odd sizes, and the four side stars from 15 on. The array always has nine slots;
     * slots a size does not use stay null. Boards under 7 have none.
     */
    public static Coordinate[] createStar(int size) {
        Coordinate[] stars = new Coordinate[9];
        if (size < 7) {
            return stars;
        }
        int near = size >= 13 ? 3 : 2;
        int far = size - 1 - near;
        int mid = size / 2;
        stars[0] = new Coordinate(near, near);
        stars[1] = new Coordinate(far, near);
        stars[2] = new Coordinate(near, far);
        stars[3] = new Coordinate(far, far);
        if (size % 2 == 1) {
            stars[4] = new Coordinate(mid, mid);
            if (size >= 15) {
                stars[5] = new Coordinate(mid, near);
                stars[6] = new Coordinate(mid, far);
                stars[7] = new Coordinate(near, mid);
                stars[8] = new Coordinate(far, mid);
            }
        }
        return stars;
    }
}
