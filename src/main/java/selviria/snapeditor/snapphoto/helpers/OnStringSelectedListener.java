/*
 * Single-method callback taking one String, so it can be written as a lambda.
 */
package selviria.snapeditor.snapphoto.helpers;

public interface OnStringSelectedListener {
	void onStringSelected(String text);
}
