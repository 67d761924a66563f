/*
 * Stand-in for EpMedia's OnEditorListener (JitPack only), which Maven Central does not serve.
 */
package VideoHandle;

public interface OnEditorListener {
    void onSuccess();

    void onFailure();

    void onProgress(float progress);
}
