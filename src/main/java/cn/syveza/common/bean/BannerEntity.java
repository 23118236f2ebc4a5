/*
 * Holds one banner or advertisement record in which every field is a String, including ids,
 * status, order and times. Values go in through the sixteen-argument constructor or the setters
 * and come back unchanged from the getters; this class does no numeric conversion or checking.
 * toString returns only the picture path, so any code that turns a banner into text gets the image
 * location instead of a field dump.
 */
package cn.syveza.common.bean;

import java.io.Serializable;

public class BannerEntity implements Serializable {

    /**
     * Ids are strings, so comparing two banners by id needs equals rather than ==.
     */
    private String id;
    private String showPosition;
    private String adType;
    private String gameId;
    private String userId;
    private String gameUserId;
    private String teacherId;
    private String adContent;
    private String picPath;
    private String url;
    private String adStatus;
    /**
     * The order value is text. Sorting banners by it compares characters, so "10" sorts before "9"
     * unless callers parse it to a number first.
     */
    private String adOrder;
    private String createTime;
    private String updateTime;
    private String guideModel;// 教学局类型
    private String chessType;// 教学课的具体类型

    public BannerEntity() {
    }

    /**
     * Takes sixteen strings in field-declaration order. Since they all share one type, swapping
     * two arguments still compiles and silently puts values into the wrong fields, so callers must
     * follow this exact order.
     */
    public BannerEntity(String id, String showPosition, String adType, String gameId, String userId, String gameUserId, String teacherId, String adContent, String picPath, String url, String adStatus, String adOrder, String createTime, String updateTime, String guideModel, String chessType) {
        this.id = id;
        this.showPosition = showPosition;
        this.adType = adType;
        this.gameId = gameId;
        this.userId = userId;
        this.gameUserId = gameUserId;
        this.teacherId = teacherId;
        this.adContent = adContent;
        this.picPath = picPath;
        this.url = url;
        this.adStatus = adStatus;
        this.adOrder = adOrder;
        this.createTime = createTime;
        this.updateTime = updateTime;
        this.guideModel = guideModel;
        this.chessType = chessType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getShowPosition() {
        return showPosition;
    }

    public void setShowPosition(String showPosition) {
        this.showPosition = showPosition;
    }

    public String getAdType() {
        return adType;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getGameUserId() {
        return gameUserId;
    }

    public void setGameUserId(String gameUserId) {
        this.gameUserId = gameUserId;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public String getAdContent() {
        return adContent;
    }

    public void setAdContent(String adContent) {
        this.adContent = adContent;
    }

    public String getPicPath() {
        return picPath;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getAdStatus() {
        return adStatus;
    }

    public void setAdStatus(String adStatus) {
        this.adStatus = adStatus;
    }

    public String getAdOrder() {
        return adOrder;
    }

    public void setAdOrder(String adOrder) {
        this.adOrder = adOrder;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getGuideModel() {
        return guideModel;
    }

    public void setGuideModel(String guideModel) {
        this.guideModel = guideModel;
    }

    public String getChessType() {
        return chessType;
    }

    public void setChessType(String chessType) {
        this.chessType = chessType;
    }

    @Override
    public String toString() {
        // Returns the picture path alone. When picPath was never set, this returns null, and
        // concatenating the banner into a string then shows the word null.
        return getPicPath();
    }
}
