/*
 * Hilt entry point in the view component; Hilt_CustomWebview's constructor calls inject, which
 * uses it to fill a CustomWebview's fields.
 */
package gr.evnorix.ui.webview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CustomWebview.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface CustomWebview_GeneratedInjector {
  void injectCustomWebview(CustomWebview customWebview);
}
