/*
 * Holds typed references to the views of a form: two radio buttons and a radio group, five
 * ClearEditText inputs and a free-text EditText, their row layouts and dividers, and a bottom bar
 * with an agreement check box and a submit button, plus an embedded toolbar binding. The only
 * constructor takes one argument per view in a fixed order, so every subclass must pass its views
 * through it; it keeps a subset as fields. It then publishes several of those same view objects a
 * second time under other names, so each alias and its original field refer to one object.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.rallenex.widgets.ClearEditText;

public abstract class AbstractFormBinding extends ViewDataBinding {
    public final ToolbarBinding toolbarBinding;
    public final View dividerTop;
    public final RadioButton radioOne;
    public final ClearEditText inputOne;
    public final LinearLayout rowOne;
    public final ClearEditText inputTwo;
    public final LinearLayout rowTwo;
    public final View dividerTwo;
    public final ClearEditText inputThree;
    public final LinearLayout rowThree;
    public final View dividerThree;
    public final ClearEditText inputFour;
    public final LinearLayout rowFour;
    public final ClearEditText inputFive;
    public final LinearLayout rowFive;
    public final EditText remarkInput;
    public final LinearLayout rowSix;
    public final View dividerFour;
    public final RadioButton radioTwo;
    public final RadioGroup radioGroup;
    public final RelativeLayout bottomRl;
    public final CheckBox agreeCheckBox;
    public final Button submitButton;
    // SettingInvoiceInfoActivity's listeners read these views under the invoice form's names
    public final RadioButton companyRb, personalRb;
    /**
     * Each of these is the same object as an input field: companyTitleEt is inputFour,
     * personalTitleEt is inputFive, taxNumberEt is inputThree, companyEmailEt is inputOne and
     * personalEmailEt is inputTwo.
     */
    public final ClearEditText companyTitleEt, personalTitleEt, taxNumberEt, companyEmailEt, personalEmailEt;
    /**
     * maskView is the dividerTop view, and moreInfoLayout and optionPanel are both the argument
     * passed as dividerTwo1, which is also the object in the dividerTwo field.
     */
    public final View maskView, moreInfoLayout, optionPanel;
    /**
     * Same EditText object as remarkInput.
     */
    public final EditText moreInfoTipsText;

    /**
     * Arguments must arrive in exactly this sequence; many neighbouring parameters share a type,
     * such as the plain View dividers or the ClearEditText inputs, so swapping two compiles but
     * binds the wrong view. _localFieldCount goes to ViewDataBinding unchanged.
     */
    public AbstractFormBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View dividerTop
            , View dividerOne
            , RadioButton radioOne
            , ClearEditText inputOne
            , LinearLayout rowOne
            , ClearEditText inputTwo
            , LinearLayout rowTwo
            , FrameLayout frameOne
            , View dividerTwo
            , View dividerTwo1
            , View dividerThree
            , TextView inputThreeTv
            , ClearEditText inputThree
            , LinearLayout rowThree
            , View dividerThree1
            , TextView inputTipFourTv
            , ClearEditText inputFour
            , LinearLayout rowFour
            , ClearEditText inputFive
            , LinearLayout rowFive
            , FrameLayout frameTwo
            , View dividerFour1
            , TextView inputTipSixTv
            , EditText remarkInput
            , LinearLayout rowSix
            , View dividerFour2
            , RadioButton radioTwo
            , RadioGroup radioGroup
            , TextView tipTv
            , View dividerTwo2
            , RelativeLayout bottomLeftRl
            , RelativeLayout bottomRl
            , CheckBox agreeCheckBox
            , Button submitButton
            , ToolbarBinding toolbarBinding
            , LinearLayout dialogWebviewLl
            , View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerTop = dividerTop;
        this.radioOne = radioOne;
        this.inputOne = inputOne;
        this.rowOne = rowOne;
        this.inputTwo = inputTwo;
        this.rowTwo = rowTwo;
        // The dividerTwo field takes the argument dividerTwo1, not the one named dividerTwo; in
        // the same way dividerThree takes dividerThree1 and dividerFour takes dividerFour2.
        this.dividerTwo = dividerTwo1;
        this.inputThree = inputThree;
        this.rowThree = rowThree;
        this.dividerThree = dividerThree1;
        this.inputFour = inputFour;
        this.rowFour = rowFour;
        this.inputFive = inputFive;
        this.rowFive = rowFive;
        this.remarkInput = remarkInput;
        this.rowSix = rowSix;
        this.dividerFour = dividerFour2;
        this.radioTwo = radioTwo;
        this.radioGroup = radioGroup;
        this.bottomRl = bottomRl;
        this.agreeCheckBox = agreeCheckBox;
        this.submitButton = submitButton;
        this.toolbarBinding = toolbarBinding;
        this.companyRb = radioOne;
        this.personalRb = radioTwo;
        this.companyTitleEt = inputFour;
        this.personalTitleEt = inputFive;
        this.taxNumberEt = inputThree;
        this.companyEmailEt = inputOne;
        this.personalEmailEt = inputTwo;
        this.maskView = dividerTop;
        // The chained assignment gives both aliases the same view, and each final field is still
        // assigned exactly once.
        this.moreInfoLayout = this.optionPanel = dividerTwo1;
        this.moreInfoTipsText = remarkInput;
        // Registers the toolbar binding as contained in this one, so a rebind it requests is
        // routed to this binding; it runs after the field is set, so the binding passed is the one
        // just stored.
        setContainedBinding(this.toolbarBinding);
    }
}
