/*
 * Rewrites an EditText's content as groups of four characters separated by spaces.
 * beforeTextChanged records the old length and space count, onTextChanged copies the new text into
 * digits and decides whether to format, and afterTextChanged regroups the text, sets it back and
 * places the cursor. The formatting flag stops the nested callbacks raised by setText from
 * formatting again.
 */
package wallet.listeners;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Groups the entered number into blocks of four characters separated by spaces.
 */
public class CardNumberFormatWatcher implements TextWatcher {
   public EditText editText;
   public int maxLength = 24;
   public int lastLength = 0;
   public boolean formatting = false;
   /**
    * Working copy of the field's text, cleared before each edit and refilled by onTextChanged.
    */
   public StringBuffer digits = new StringBuffer();
   public int spaceCount = 0;

   public CardNumberFormatWatcher(EditText editText) {
      this.editText = editText;
   }

   @Override
   public void afterTextChanged(Editable s) {
      if (formatting) {
         // Text longer than 24 characters is left unformatted.
         if (s.toString().length() > 24) {
            return;
         }
         int selectionEnd = editText.getSelectionEnd();
         int i = 0;
         while (i < digits.length()) {
            if (digits.charAt(i) == ' ') {
               digits.deleteCharAt(i);
            } else {
               i++;
            }
         }
         int count = 0;
         for (int j = 0; j < digits.length(); j++) {
            // Positions refer to the growing buffer: 123456789 becomes 1234 56789 at j=4, then
            // 1234 5678 9 at j=9.
            if (j == 4 || j == 9 || j == 14 || j == 19 || j == 24) {
               digits.insert(j, ' ');
               count++;
            }
         }
         // If spaces were added and the cursor sat one before the new end, the cursor moves right
         // by the number of spaces added.
         if (count > spaceCount && selectionEnd == digits.length() - 1) {
            selectionEnd += (count - spaceCount);
         }
         char[] chars = new char[digits.length()];
         digits.getChars(0, digits.length(), chars, 0);
         String str = digits.toString();

         if (selectionEnd > str.length()) {
            selectionEnd = str.length();
         } else if (selectionEnd < 0) {
            selectionEnd = 0;
         }
         if (s.length() > selectionEnd) {
            if (lastLength < str.length()) {
               if (selectionEnd + 1 < str.length() && s.charAt(selectionEnd) == ' ') {
                  selectionEnd++;
               }
            }
         } else {
            selectionEnd = digits.length();
         }
         // setText re-enters this watcher while formatting is still true, so onTextChanged clears
         // the flag and the nested pass does nothing.
         editText.setText(str);
         Editable newSpannable = editText.getText();
         Selection.setSelection(newSpannable, selectionEnd >= maxLength ? maxLength : selectionEnd);
         formatting = false;
      }
   }

   @Override
   public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      lastLength = s.length();
      if (digits.length() > 0) {
         digits.delete(0, digits.length());
      }
      spaceCount = 0;
      for (int i = 0; i < s.length(); i++) {
         if (s.charAt(i) == ' ') {
            spaceCount++;
         }
      }

   }

   @Override
   public void onTextChanged(CharSequence s, int start, int before, int count) {
      int curLen = s.length();
      digits.append(s.toString());
      if (curLen != lastLength && curLen > 3 && !formatting) {
         formatting = true;
         return;
      }
      formatting = false;
   }
}
