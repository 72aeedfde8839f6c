package api;

import com.android.yl.audio.wzzyypyrj.bean.TextExamineResponse;
import com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2;

/**
 * A subclass keeps ResultV2<TextExamineResponse> at runtime. ResultV2Converter5 parses with it.
 */
class TextExamineResponseTypeToken extends b6.a_2<ResultV2<TextExamineResponse>> {
    public TextExamineResponseTypeToken() {}
}
