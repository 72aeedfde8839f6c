/*
 * Holds one static, mutable raw ArrayList shared process-wide.
 */
package app.util;

import java.util.ArrayList;

public final class StringListHolder {
    public static ArrayList lines = new ArrayList();
}
