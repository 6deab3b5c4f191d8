/*
 * Abstract binding that holds a WebView handed in by the subclass constructor. It forwards the
 * component, root and observable field count to ViewDataBinding.
 */
package com.zlw.read.ui.style.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemStyle1000Binding extends ViewDataBinding {

  @NonNull
  public final WebView webView;

  /**
   * The WebView is passed in already located by the subclass, and it is kept as a non-null final
   * reference.
   */
  public ItemStyle1000Binding(Object _bindingComponent, View _root, int _localFieldCount
, WebView webView) {
            super(_bindingComponent, _root, _localFieldCount);
      this.webView = webView;
  }

}
