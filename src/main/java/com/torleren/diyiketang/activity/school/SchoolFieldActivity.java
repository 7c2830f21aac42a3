/*
 * Shared base for the single-field pages. A subclass passes its key, title, hint and empty-field
 * tip to the constructor, calls showField once its views are bound, and calls done from its finish
 * button. The value goes in through the intent extra named by key and returns under that same key
 * with result code 200, which SchoolApplyActivity checks before reading it.
 */
package com.torleren.diyiketang.activity.school;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.torleren.diyiketang.activity.imkf.utils.ToastUtils;
import com.torleren.diyiketang.base.BaseActivity;

/**
 * 学院入驻的单项填写页（学院名称、联系人、学院类型、联系电话）。SchoolApplyActivity 以 startActivityForResult 打开，
 * 当前值放在 extra key 里；点"完成"时把填写的内容放回同一个 key，结果码 200（同 SchoolCourseActivity、SchoolPhone）。
 * 各页自己绑定标题栏和输入框，交给 showField / done。
 */
public abstract class SchoolFieldActivity extends BaseActivity {

    /** 带来和放回内容用的 extra 名 */
    private final String key;
    private final String title;
    private final String hint;
    /** 没填内容时的提示 */
    private final String emptyTip;

    protected SchoolFieldActivity(String key, String title, String hint, String emptyTip) {
        this.key = key;
        this.title = title;
        this.hint = hint;
        this.emptyTip = emptyTip;
    }

    @Override
    public void initListener() {

    }

    /** 标题、右上角"完成"、提示，并带回上次填写的内容 */
    protected void showField(TextView tvMiddel, TextView tvRight, EditText editName) {
        tvMiddel.setText(title);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("完成");
        editName.setHint(hint);
        //带回上次填写的内容
        String value = getIntent().getStringExtra(key);
        if (!TextUtils.isEmpty(value)) {
            editName.setText(value);
            // The cursor goes after the prefilled text.
            editName.setSelection(value.length());
        }
    }

    /** 点"完成"：内容为空（或 accept 不收）时提示并留在本页，否则放回内容，结果码 200 */
    protected void done(EditText editName) {
        // Trimmed first, so input of only spaces counts as empty and shows emptyTip; the trimmed
        // text is what returns.
        String value = editName.getText().toString().trim();
        if (TextUtils.isEmpty(value)) {
            ToastUtils.showLong(emptyTip);
            return;
        }
        if (!accept(value)) {
            return;
        }
        Intent data = new Intent();
        data.putExtra(key, value);
        // This literal 200 must equal SchoolApplyActivity's RESULT_DONE, or the reply is ignored
        // there.
        setResult(200, data);
        finish();
    }

    /** 非空内容的进一步检查，不收时自己提示 */
    protected boolean accept(String value) {
        return true;
    }
}
