// Stand-in for android.viewbinding.ViewBinding (the view-binding artifact is not served here):
// the one interface that the data-binding library's ViewDataBinding implements.
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
