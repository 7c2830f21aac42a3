/*
 * Numeric EditText capped at six characters. It never draws its own text; instead it draws a
 * rounded border split into six cells, with one filled dot per entered digit. The constructor sets
 * the input type and length filter and turns off the cursor, selection and long press.
 * onSelectionChanged keeps the caret at the end, so edits only append or remove the last digit.
 * onTextChanged redraws the view and calls the listener once the sixth digit is added.
 */
package com.torleren.diyiketang.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * 6位支付密码输入框：画6个格子，每输入一位在格子里画一个圆点，输满6位回调 inputFinished
 */
public class PayPsdInputView extends EditText {

    /**
     * Cell count. It is also the length filter's limit and the divisor for both the cell width and
     * the default height.
     */
    private static final int MAX_COUNT = 6;

    private Paint borderPaint;
    private Paint dividerPaint;
    private Paint dotPaint;
    private RectF rect = new RectF();
    private float radius;
    private float dotRadius;
    private onPasswordListener listener;

    public PayPsdInputView(Context context) {
        this(context, null);
    }

    public PayPsdInputView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public PayPsdInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Sizes are given in dp and multiplied by density. At density 2 the corners are 8px, the
        // dots have a 12px radius and the strokes are 2px wide.
        float density = context.getResources().getDisplayMetrics().density;
        radius = 4 * density;
        dotRadius = 6 * density;

        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(density);
        borderPaint.setColor(Color.parseColor("#CCCCCC"));

        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerPaint.setStrokeWidth(density);
        dividerPaint.setColor(Color.parseColor("#CCCCCC"));

        dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setColor(Color.parseColor("#333333"));

        // The background is made transparent so that only the shapes from onDraw are visible.
        setBackgroundColor(Color.TRANSPARENT);
        setCursorVisible(false);
        setLongClickable(false);
        setTextIsSelectable(false);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // LengthFilter rejects a seventh character, so the text length never exceeds MAX_COUNT.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_COUNT)});
    }

    /**
     * 宽度确定时，高度取一个格子的宽度（格子为正方形）
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        // Applies only when the parent does not fix the height. A 600px width gives a 100px
        // height, so each of the six cells is square.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY && width > 0) {
            setMeasuredDimension(width, width / MAX_COUNT);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // 不画文字本身，只画格子和圆点
        float half = borderPaint.getStrokeWidth() / 2;
        float width = getWidth();
        float height = getHeight();
        // The stroke is centred on the path, so the rectangle is inset by half the stroke width to
        // keep the border from being clipped at the view edges.
        rect.set(half, half, width - half, height - half);
        canvas.drawRoundRect(rect, radius, radius, borderPaint);
        // With a width of 600, each cell is 100. Five dividers are drawn at x = 100 to 500, and
        // the dot for digit i sits at the centre of its cell; the third digit is drawn at x = 250.
        float cell = width / MAX_COUNT;
        for (int i = 1; i < MAX_COUNT; i++) {
            canvas.drawLine(cell * i, 0, cell * i, height, dividerPaint);
        }
        int count = getText() == null ? 0 : getText().length();
        float cy = height / 2;
        for (int i = 0; i < count && i < MAX_COUNT; i++) {
            canvas.drawCircle(cell * i + cell / 2, cy, dotRadius, dotPaint);
        }
    }

    /**
     * 光标始终在末尾，不能在中间插入或删除
     */
    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        int length = getText() == null ? 0 : getText().length();
        // Any caret move away from the end is undone. This keeps deletes on the last digit, which
        // matches the left-to-right dots.
        if (selStart != length || selEnd != length) {
            setSelection(length);
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        invalidate();
        // Fires when an edit adds text and the result has exactly six characters. A delete cannot
        // reach six, and setText with six digits also fires.
        if (listener != null && text != null && text.length() == MAX_COUNT && lengthAfter > 0) {
            listener.inputFinished(text.toString());
        }
    }

    /**
     * 设置输入完成的监听
     */
    public void setComparePassword(onPasswordListener listener) {
        this.listener = listener;
    }

    /**
     * 清空已输入的密码
     */
    public void cleanPsd() {
        // Clearing triggers onTextChanged, which redraws the empty cells. No callback fires
        // because the length is 0.
        setText("");
    }

    /**
     * 密码输入监听：inputFinished 在输满6位时回调；onDifference/onEqual 是与一个比较密码对比的结果，
     * 本控件不设比较密码，所以不会回调这两个方法
     */
    public interface onPasswordListener {
        void onDifference(String oldPsd, String newPsd);

        void onEqual(String psd);

        void inputFinished(String inputPsd);
    }
}
