/*
 * Confirm-button handler of the video delete dialog: it starts the activity's DeleteVideosTask and
 * closes the dialog, and, unlike the folder version, does not finish the action mode itself.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

public class DeleteConfirmListener implements View.OnClickListener
{
  public final AllVideoMultiChoiceListener owner;
  public final Dialog dialog;
  
  public DeleteConfirmListener(AllVideoMultiChoiceListener owner,Dialog dialog)
  {
    this.owner = owner;
    this.dialog = dialog;
  }
  
  public void onClick(View view)
  {
    this.owner.activity.new DeleteVideosTask().execute(new Void[0]);
    this.dialog.dismiss();
  }
}
