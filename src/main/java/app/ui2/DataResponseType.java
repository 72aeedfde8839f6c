/*
 * An empty subclass that fixes the type argument BaseResponse<List<ReportResponse>> for the report categories with their tags (getReportList).
 * ApiRequestUtils passes its getType() to Gson.
 */
package app.ui2;

import com.android.yl.audio.wzzyypyrj.bean.BaseResponse;
import com.android.yl.audio.wzzyypyrj.bean.ReportResponse;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class DataResponseType extends TypeToken<BaseResponse<List<ReportResponse>>> {
}
