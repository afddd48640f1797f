/*
 * Shows up to four alternative spellings of the vowel just typed into an attached EditText and
 * writes the chosen one back in place of that vowel. setupEditText must be called first: it
 * registers the text watcher, whose onTextChanged picks the candidates from the last changed
 * character and records its position in replaceIndex. The option click listeners then pass that
 * position and the cached candidate string to replaceCharacterAtIndex. The watcher also removes
 * the letter before a lone U+0332 mark when that mark is deleted. cleanup detaches the watcher and
 * drops the EditText.
 */
package com.galneno.nextgen.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.Views;

import com.galneno.englishforbusiness.R;

public class ChickasawKeyboardCandidateView extends LinearLayout {

    private EditText editText;

    @InjectView(R.id.cic_1)
    TextView option1;

    @InjectView(R.id.cic_2)
    TextView option2;

    @InjectView(R.id.cic_3)
    TextView option3;

    @InjectView(R.id.cic_4)
    TextView option4;

    /**
     * Snapshots of the option texts taken in onTextChanged; clicks read these, and an empty one
     * makes the click do nothing.
     */
    private String option1String, option2String, option3String, option4String;

    /**
     * Position in the EditText's text of the character the current options would replace.
     */
    private int replaceIndex;

    public ChickasawKeyboardCandidateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ChickasawKeyboardCandidateView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public ChickasawKeyboardCandidateView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * Empties both the shown options and the cached strings, so every click is a no-op until new
     * text arrives.
     */
    private void clearOptions(){
        option1.setText("");
        option2.setText("");
        option3.setText("");
        option4.setText("");
        option1String = "";
        option2String = "";
        option3String = "";
        option4String = "";
    }

    private void init(Context context){
        View v = inflate(context, R.layout.kbd_chickasaw_candidate, null);
        addView(v);
        Views.inject(this, v);

        // Each listener reads replaceIndex and its cached string at click time, not when the
        // listener is created.
        option1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                replaceCharacterAtIndex(replaceIndex, option1String);
            }
        });

        option2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                replaceCharacterAtIndex(replaceIndex, option2String);
            }
        });

        option3.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                replaceCharacterAtIndex(replaceIndex, option3String);
            }
        });

        option4.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                replaceCharacterAtIndex(replaceIndex, option4String);
            }
        });
    }

    /**
     * Replaces the single character at index with replaceString, which is two chars long when it
     * ends in U+0332.
     */
    private void replaceCharacterAtIndex(int index, String replaceString){
        if(replaceString == null || replaceString.isEmpty()){
            return;
        }

        // Any failure, such as an index outside the text or no attached EditText, is swallowed and
        // leaves the text unchanged.
        try{
            // The cursor is read before setText, which resets the selection, and is then moved by
            // the growth in length: e.g. with the cursor at 4 after typing 'a' at 3, the two-char
            // underlined form gives 4 + 2 - 1 = 5, just past it, while a one-char form leaves it
            // at 4.
            int cursorPosition = editText.getSelectionEnd();
            String string = editText.getText().toString();
            StringBuilder stringBuilder = new StringBuilder(string);
            stringBuilder.replace(index, index+1, replaceString);
            // setText fires the watcher again, so the options are recomputed for the new text.
            editText.setText(stringBuilder.toString());
            editText.setSelection(cursorPosition + replaceString.length() - 1);
        }
        catch(Exception e){
             //NOOP
        }
    }

    /**
     * Detaches the watcher and forgets the EditText; setupEditText must run again before the
     * options can edit text.
     */
    public void cleanup(){
        if(editText != null){
            editText.removeTextChangedListener(textWatcher);
        }
        option1.setOnClickListener(null);
        option2.setOnClickListener(null);
        editText = null;
    }

    /**
     * Expects a non-null EditText; the watcher stays attached until cleanup.
     */
    public void setupEditText(EditText editText){
        this.editText = editText;
        this.editText.addTextChangedListener(textWatcher);
    }

    private TextWatcher textWatcher = new TextWatcher() {

        // Pending deletion: when a removed span is a lone U+0332, this records the char just before
        // it so afterTextChanged can remove that base letter too.
        public char deleteExtraChar = 0;
        // -1 means no deletion is pending; afterTextChanged resets it to -1 after every change.
        int deleteExtraCharIndex = -1;

        @Override
        public void beforeTextChanged(CharSequence charSequence, int index, int count, int after) {
            // count > 0 means characters are about to be removed or replaced, and only a single
            // removed U+0332 is acted on. E.g. in a text of 'a', U+0332, 'b', removing index 1
            // records 'a' at index 0. At index 0 the lookup of index - 1 throws and is ignored, so
            // nothing is recorded.
            if(count > 0){
                int cIndex = index + count - 1;
                try{
                    char lastDeletedChar = charSequence.charAt(cIndex);
                    char deleteThisChar = charSequence.charAt(index + count - 2);
                    if(lastDeletedChar == '\u0332' && count == 1) {
                        deleteExtraCharIndex = index + count - 2;
                        deleteExtraChar = deleteThisChar;
                    }
                }
                catch(Exception e){
                    //NOOP
                }
            }
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int index, int before, int count) {

            {
                char letter;
                // Last character of the changed span: with count 1 it is the typed char, and with
                // count 0 (a deletion) it is the char just before the deletion point. At the start
                // of the text the index is -1, charAt throws, and the options are cleared.
                int cIndex = index + count - 1;
                try {
                    letter = charSequence.charAt(cIndex);
                } catch (Exception e) {
                    // no character
                    clearOptions();
                    return;
                }

                // Only plain vowels get candidates; e and u (and E, U) have no underlined forms,
                // and any other character blanks all four options.
                switch (letter) {
                    case 'a':
                        option1.setText("á");
                        option2.setText("â");
                        option3.setText("a" + '\u0332');
                        option4.setText("á" + '\u0332');
                        break;

                    case 'e':
                        option1.setText("é");
                        option2.setText("ê");
                        option3.setText("");
                        option4.setText("");
                        break;

                    case 'i':
                        option1.setText("í");
                        option2.setText("î");
                        option3.setText("i" + '\u0332');
                        option4.setText("í" + '\u0332');
                        break;

                    case 'o':
                        option1.setText("ó");
                        option2.setText("ô");
                        option3.setText("o" + '\u0332');
                        option4.setText("ó" + '\u0332');
                        break;

                    case 'u':
                        option1.setText("ú");
                        option2.setText("û");
                        option3.setText("");
                        option4.setText("");
                        break;

                    case 'A':
                        option1.setText("Á");
                        option2.setText("Â");
                        option3.setText("A" + '\u0332');
                        option4.setText("Á" + '\u0332');
                        break;

                    case 'E':
                        option1.setText("É");
                        option2.setText("Ê");
                        option3.setText("");
                        option4.setText("");
                        break;

                    case 'I':
                        option1.setText("Í");
                        option2.setText("Î");
                        option3.setText("I" + '\u0332');
                        option4.setText("Í" + '\u0332');
                        break;

                    case 'O':
                        option1.setText("Ó");
                        option2.setText("Ô");
                        option3.setText("O" + '\u0332');
                        option4.setText("Ó" + '\u0332');
                        break;

                    case 'U':
                        option1.setText("Ú");
                        option2.setText("Û");
                        option3.setText("");
                        option4.setText("");
                        break;

                    default:
                        option1.setText("");
                        option2.setText("");
                        option3.setText("");
                        option4.setText("");
                        break;
                }
            }

            // Cached from the views so clicks use exactly what is displayed; these lines run only
            // when a character was found.
            option1String = option1.getText().toString();
            option2String = option2.getText().toString();
            option3String = option3.getText().toString();
            option4String = option4.getText().toString();

            // Same position as cIndex above; e.g. typing 'o' at position 3 gives index 3 and count
            // 1, so replaceIndex is 3.
            replaceIndex = index + count - 1;
        }

        @Override
        public void afterTextChanged(Editable editable) {

            // Deletes the recorded letter only if that same char is still at the recorded index,
            // so a change that moved other text there leaves it alone.
            if(deleteExtraCharIndex >= 0){
                try{
                    if(editable.charAt(deleteExtraCharIndex) == deleteExtraChar){
                        editable.delete(deleteExtraCharIndex, deleteExtraCharIndex + 1);
                    }
                }
                catch(Exception e){
                   e.printStackTrace();
                }
            }

            deleteExtraChar = 0;
            deleteExtraCharIndex = -1;
        }
    };
}
