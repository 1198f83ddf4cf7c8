/*
 * Edit text restricted to digits and at most six characters, both set in the constructor after the
 * layout attributes have been applied.
 */
package com.lannevan.common.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 6 位数字验证码输入框；输入内容经数据绑定交给 VerifyCodeViewModel.codeText，满 6 位即校验
 */
public class CodeEditText extends AppCompatEditText {

    public CodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // setFilters replaces any filters that came from XML, such as one from maxLength.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
    }
}
