/*
 * Fills the six view fields of a MessageAdapter row holder by id from the source view, and unbind
 * sets them all back to null. The target reference records whether the binding is live: the
 * constructor sets it and the end of unbind clears it.
 */
package com.torleren.diyiketang.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.torleren.diyiketang.R;

public class MessageAdapter$MyHolder_ViewBinding<T extends MessageAdapter.MyHolder> implements Unbinder {
  protected T target;

  public MessageAdapter$MyHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each required lookup throws, naming the quoted field, if its id is missing from the source
    // view or the view has another type.
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.content = finder.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.jiantou = finder.findRequiredViewAsType(source, R.id.jiantou, "field 'jiantou'", ImageView.class);
    target.dataTime = finder.findRequiredViewAsType(source, R.id.data_time, "field 'dataTime'", TextView.class);
    target.allLayout = finder.findRequiredViewAsType(source, R.id.all_layout, "field 'allLayout'", LinearLayout.class);
    target.imageDian = finder.findRequiredViewAsType(source, R.id.image_dian, "field 'imageDian'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws rather than clearing the holder's
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.content = null;
    target.jiantou = null;
    target.dataTime = null;
    target.allLayout = null;
    target.imageDian = null;

    this.target = null;
  }
}
