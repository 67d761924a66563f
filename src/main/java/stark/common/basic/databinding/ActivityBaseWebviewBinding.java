/*
 * Holds the web page screen's views as final fields, filled once by the constructor from a
 * subclass that has found them in the inflated layout.
 */
package stark.common.basic.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the web page screen: back view, title and web view.
 */
public abstract class ActivityBaseWebviewBinding extends ViewDataBinding {
  @NonNull
  public final View ivWebBack;

  @NonNull
  public final TextView tvWebTitle;

  @NonNull
  public final WebView webView;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the views arrive in
   * the order of its id table.
   */
  protected ActivityBaseWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View ivWebBack, TextView tvWebTitle, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWebBack = ivWebBack;
    this.tvWebTitle = tvWebTitle;
    this.webView = webView;
  }
}
