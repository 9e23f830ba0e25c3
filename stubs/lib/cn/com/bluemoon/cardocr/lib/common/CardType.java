/* Stand-in for the bluemoon card OCR library (no published coordinates): the kinds of card a capture screen takes. */
package cn.com.bluemoon.cardocr.lib.common;

public enum CardType {
    TYPE_INIT_VALUE,
    TYPE_ID_CARD_BACK,
    TYPE_BANK,
    TYPE_DRIVING_LICENSE_XINGSHI,
    TYPE_DRIVING_LICENSE_JIASHI,
    TYPE_NORMAL_CARD_FRONT,
    TYPE_NORMAL_CARD_BACK,
    TYPE_NORMAL_BANK,
    TYPE_NORMAL_NO_IDENTIFY,
    TYPE_REGISTER_IDENTIFY
}
