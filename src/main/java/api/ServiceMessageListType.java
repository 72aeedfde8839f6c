/*
 * Lets Gson build a List of ServiceMessageBean inside ResultV2 by keeping the nested generic type
 * at runtime.
 */
package api;

import com.android.yl.audio.wzzyypyrj.bean.ServiceMessageBean;
import com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2;

import java.util.List;

import com.google.gson.reflect.TypeToken;

class ServiceMessageListType extends TypeToken<ResultV2<List<ServiceMessageBean>>> {}
