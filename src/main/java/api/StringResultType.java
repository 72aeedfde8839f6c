/*
 * TypeToken giving Gson the type ResultV2<String>, used for ResultParser mode 0.
 */
package api;

import com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2;

import com.google.gson.reflect.TypeToken;

class StringResultType extends TypeToken<ResultV2<String>> {}
