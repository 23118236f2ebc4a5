package cn.syveza.common.views.Go.util;

/**
 * Told when an occupied point is tapped while the board places fixed black or white stones: x and
 * y of that point.
 */
public interface BOWFunction {

    Object putBOWLazi(int x, int y);
}
