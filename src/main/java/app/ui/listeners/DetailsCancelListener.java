/*
 * Button handler that only dismisses its dialog; the owner passed to the constructor is not kept.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

public class DetailsCancelListener implements View.OnClickListener
{
  public final Dialog dialog;
  
  public DetailsCancelListener(AllVideoMultiChoiceListener owner,Dialog dialog)
  {
    this.dialog = dialog;
  }
  
  public void onClick(View view)
  {
    this.dialog.dismiss();
  }
}
