package com.qianxi.os.qx_os_base_sdk.shell.proxy;

/** Stand-in for the publisher SDK's order, which no registry serves: the fields the game sets. */
public class NafPayParams {

    int buyNum;
    String callBackUrl;
    String extension;
    String orderId;
    String productId;
    String partyName;
    String productName;
    String productDesc;
    int totalPrice;
    int remainCoinNum;
    int ratio;
    int per_price;
    String roleId;
    String roleName;
    int serverId;
    String serverName;
    int roleLevel;
    String vip;
    long time;

    public void setBuyNum(int buyNum) { this.buyNum = buyNum; }

    public void setCallBackUrl(String callBackUrl) { this.callBackUrl = callBackUrl; }

    public void setExtension(String extension) { this.extension = extension; }

    public void setOrderId(String orderId) { this.orderId = orderId; }

    public void setProductId(String productId) { this.productId = productId; }

    public void setPartyName(String partyName) { this.partyName = partyName; }

    public void setProductName(String productName) { this.productName = productName; }

    public void setProductDesc(String productDesc) { this.productDesc = productDesc; }

    public void setTotalPrice(int totalPrice) { this.totalPrice = totalPrice; }

    public void setRemainCoinNum(int remainCoinNum) { this.remainCoinNum = remainCoinNum; }

    public void setRatio(int ratio) { this.ratio = ratio; }

    public void setPer_price(int per_price) { this.per_price = per_price; }

    public void setRoleId(String roleId) { this.roleId = roleId; }

    public void setRoleName(String roleName) { this.roleName = roleName; }

    public void setServerId(int serverId) { this.serverId = serverId; }

    public void setServerName(String serverName) { this.serverName = serverName; }

    public void setRoleLevel(int roleLevel) { this.roleLevel = roleLevel; }

    public void setVip(String vip) { this.vip = vip; }

    public void setTime(long time) { this.time = time; }
}
