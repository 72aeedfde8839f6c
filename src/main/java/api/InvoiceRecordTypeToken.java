/*
 * Keeps ResultV2<InvoiceRecord> in its superclass signature so that InvoiceResultParser can give
 * Gson the generic type.
 */
package api;

import com.android.yl.audio.wzzyypyrj.bean.InvoiceRecord;
import com.android.yl.audio.wzzyypyrj.bean.v2model.ResultV2;

import com.google.gson.reflect.TypeToken;

/**
 * @see InvoiceResultParser
 */
class InvoiceRecordTypeToken extends TypeToken<ResultV2<InvoiceRecord>> {
    public InvoiceRecordTypeToken() {
    }
}
