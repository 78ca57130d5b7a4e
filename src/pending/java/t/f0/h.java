/*
 * Annotates a method with a required method string, an optional path (empty by default) and a
 * hasBody flag (false by default). All three are readable through reflection at run time.
 */
package t.f0;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface h {
    boolean hasBody() default false;

    String method();

    String path() default "";
}
