/*
 * A type token that fixes its type argument to List<String> in the generic superclass signature.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class StringListTypeToken extends TypeToken<List<String>> {
    public StringListTypeToken() {}
}
