/*
 * A type token that fixes its type argument to List<String> in the generic superclass signature.
 */
package com.android.yl.audio.wzzyypyrj.activity;

import app.reflect.TypeTokenBase;

import java.util.List;

class StringListTypeToken extends TypeTokenBase<List<String>> {
    public StringListTypeToken() {}
}
