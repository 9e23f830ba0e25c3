/*
 * Masks displayed password text with asterisks: getTransformation wraps the source in a
 * CharSequence whose charAt always returns '*' while its length follows the source, so the field
 * shows one star per character.
 */
package com.belrorio.dzb.app.view;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

public class AsteriskPasswordTransformationMethod extends PasswordTransformationMethod {
    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        return new PasswordCharSequence(source);
    }

    private class PasswordCharSequence implements CharSequence{

        /**
         * Keeps the live source reference, so the reported length tracks later edits to the field.
         */
        private CharSequence mSource;

        public PasswordCharSequence(CharSequence source) {
            mSource = source;
        }

        @Override
        public int length() {
            return mSource.length();
        }

        @Override
        public CharSequence subSequence(int start, int end) {
            return mSource.subSequence(start, end);
        }

        @Override
        public char charAt(int index) {
            return '*';  //要显示的字符
        }




    }
}
