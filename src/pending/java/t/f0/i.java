/*
 * Marks a method parameter with a required string value. Because the annotation is retained at run
 * time, reflection can read it.
 */
package t.f0;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface i {
    String value();
}
