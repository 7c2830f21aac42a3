/*
 * Assigns the cover, title and view-count views of a TeachingVideoAdapter holder from the item's
 * view tree, and clears them on unbind. Each lookup fails if the id is missing or the view has the
 * wrong type. unbind nulls the three fields and the target. It may run only once: a second call
 * finds no target and throws IllegalStateException.
 */
package com.torleren.diyiketang.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torleren.diyiketang.R;

public class TeachingVideoAdapter$ViewHolder_ViewBinding<T extends TeachingVideoAdapter.ViewHolder>
  implements Unbinder
{
  protected T target;

  public TeachingVideoAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source)
  {
    this.target = target;
    target.headImg = finder.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", SimpleDraweeView.class);
    target.teacherTitle = finder.findRequiredViewAsType(source, R.id.teacher_title, "field 'teacherTitle'", TextView.class);
    target.seeNumber = finder.findRequiredViewAsType(source, R.id.see_number, "field 'seeNumber'", TextView.class);
  }

  public void unbind()
  {
    T target = this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    target.headImg = null;
    target.teacherTitle = null;
    target.seeNumber = null;
    this.target = null;
  }
}
