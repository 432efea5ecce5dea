/*
 * Maps a certificate's picture status to a boolean: statuses 0, 3 and 4 pass, while 1, 2 and every
 * other value, such as 5 or -1, fail. The release method has an empty body.
 */
package wallet.validation;

import app.model.api.CertificateInfo;

public class CardTypeValidator {
   public static CardTypeValidator instance;

   public boolean isValidType(CertificateInfo info){
      if(info.getCertPicStatus() == 0) {
         return true;
      }
      if (info.getCertPicStatus() == 1) {
         return false;
      } else if (info.getCertPicStatus() == 2) {
         return false;
      } else if (info.getCertPicStatus() == 3) {
         return true;
      } else if (info.getCertPicStatus() == 4) {
         return true;
      }

      return false;
   }

   public void release(){

   }
}
