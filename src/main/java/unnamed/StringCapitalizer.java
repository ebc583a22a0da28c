/*
 * Upper-cases only the first character of the input and ignores entity and context; null or empty
 * input comes back unchanged, e.g. "hello" gives "Hello".
 */
package unnamed;

public class StringCapitalizer implements StringTransform {
   @Override
   public String transform(Object entity, String input, Object context) {
      if (input == null || input.length() == 0) {
         return input;
      }

      char[] chars = input.toCharArray();
      chars[0] = Character.toUpperCase(chars[0]);
      return new String(chars);
   }
}
