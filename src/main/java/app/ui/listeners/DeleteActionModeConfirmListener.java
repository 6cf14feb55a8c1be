/*
 * Confirm-button handler for deleting the videos of selected folders. It starts the owner
 * activity's folder delete task, closes the dialog and then ends the action mode.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.ActionMode;
import android.view.View;

public class DeleteActionModeConfirmListener implements View.OnClickListener
{
  public final FolderActionModeCallback owner;
  public final Dialog dialog;
  public final ActionMode actionMode;
  
  public DeleteActionModeConfirmListener(FolderActionModeCallback owner,Dialog dialog,ActionMode actionMode)
  {
    this.owner = owner;
    this.dialog = dialog;
    this.actionMode = actionMode;
  }
  
  public void onClick(View view)
  {
    this.owner.activity.new DeleteFolderVideosTask().execute(new Void[0]);
    this.dialog.dismiss();
    // Finishing the mode here closes the selection bar right away, without waiting for the task.
    this.actionMode.finish();
  }
}
