// A small replacement for androidx.databinding:viewbinding (not served here), not the library:
// the interface that the generated binding classes implement.
package androidx.viewbinding;

import android.view.View;
import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
