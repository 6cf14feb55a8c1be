/*
 * Button handler that closes the details dialog; the owner passed to the constructor is dropped
 * and only the dialog is kept.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

public class DetailsDismissListener implements View.OnClickListener
{
  public final Dialog dialog;
  
  public DetailsDismissListener(AllVideoMultiChoiceListener owner,Dialog dialog)
  {
    this.dialog = dialog;
  }
  
  public void onClick(View view)
  {
    this.dialog.dismiss();
  }
}
