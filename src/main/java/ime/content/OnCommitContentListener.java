/*
 * Marker type for receivers of committed input-method content; it declares no methods.
 */
package ime.content;

public interface OnCommitContentListener {}
