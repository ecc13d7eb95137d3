/*
 * Click handler for a full-screen activity whose behavior is fixed by an integer chosen at
 * construction. Action 0 passes G.footer to the activity's c. Any other value reports a dismissed
 * resolution to B, when B is present, and then finishes the activity.
 */
package fullscreen;

import android.view.View;

import com.urbanairship.iam.fullscreen.FullScreenActivity;

import display.DisplayHandler;
import display.ResolutionInfo;

public final class FullScreenClickListener implements View.OnClickListener
{
    public final int action;
    public final FullScreenActivity activity;

    public FullScreenClickListener(FullScreenActivity activity, int action)
    {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        switch (action)
        {
            case 0:
                activity.c(activity.G.footer);
                break;

            default:
                FullScreenActivity activity = this.activity;

                int i = FullScreenActivity.I;

                DisplayHandler handler = activity.B;
                // When B is null the report is skipped, but the activity is still finished.
                if (handler != null) handler.finished(ResolutionInfo.dismissed(), activity.h());

                activity.finish();
                break;
        }
    }
}
