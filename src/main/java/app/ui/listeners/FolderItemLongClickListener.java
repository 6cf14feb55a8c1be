/*
 * Long-press handler with no effect: it ignores the activity and returns false, which leaves the
 * long click unconsumed.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.lorleria.hdmax.videoplayer.tools.zone.Activities.FolderActivity;

public class FolderItemLongClickListener implements AdapterView.OnItemLongClickListener {
   public FolderItemLongClickListener(FolderActivity activity) {}

   public boolean onItemLongClick(AdapterView<?> parent,View view,int position,long id) {
	   return false;
   }
}
