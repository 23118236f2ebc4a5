package cn.syveza.hoetom.sys.model;

import java.io.Serializable;

/**
 * 支付订单
 * Holds the order being paid on the recharge screens: amount and pay type are chosen there, the
 * id comes back from the create call and the trade number from the pay result.
 */
public class PayOrder implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;//订单id
    private String tradeNo;//交易号
    private Double orderAmount;//订单金额
    private Integer orderPayType;//支付方式 0支付宝 1微信

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public Double getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(Double orderAmount) {
        this.orderAmount = orderAmount;
    }

    public Integer getOrderPayType() {
        return orderPayType;
    }

    public void setOrderPayType(Integer orderPayType) {
        this.orderPayType = orderPayType;
    }
}
