/*
 * Holds two int amounts, purchased and earned; each is 0 when not set and has no null state.
 */
package com.galneno.nextgen.data.network;

public class PriceDTO extends BaseDTO {
    private int purchased;
    private int earned;

    public int getPurchased() {
        return purchased;
    }

    public void setPurchased(int purchased) {
        this.purchased = purchased;
    }

    public int getEarned() {
        return earned;
    }

    public void setEarned(int earned) {
        this.earned = earned;
    }
}
