package cn.syveza.hoetom.video.model;

import java.io.Serializable;

/**
 * 视频设置
 * Parsed from the sysVideoSet detail reply; no screen reads its fields yet.
 */
public class SysVideoSet implements Serializable {

    private static final long serialVersionUID = 1L;
}
