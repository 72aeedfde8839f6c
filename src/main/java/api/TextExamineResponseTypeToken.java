package api;

import com.android.yl.audio.wzzyypyrj.bean.TextExamineResponse;
import com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2;
import com.google.gson.reflect.TypeToken;

/**
 * A subclass keeps ResultV2<TextExamineResponse> at runtime. TextExamineResponseConverter parses with it.
 */
class TextExamineResponseTypeToken extends TypeToken<ResultV2<TextExamineResponse>> {
    public TextExamineResponseTypeToken() {}
}
