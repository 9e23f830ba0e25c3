/*
 * A read-only holder of a bank's id, name and card type. The fields have no setters and are only
 * read through the getters.
 */
package com.belrorio.dzb.mvp.model.entity;

/**
 * The bank a card number's BIN belongs to (bankcard/getBankByBin). bankCardType 0 is a credit
 * card, which also needs the expiry date and security code; 1 is a debit card.
 */
public class BankByBinResultBean {

    private int id;
    private String name;
    private int bankCardType;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getBankCardType() {
        return bankCardType;
    }
}
