/*
 * Namespace for two nested annotations; all three use CLASS retention, so they reach class files
 * but not runtime reflection.
 */
package app.annotation;

import java.lang.annotation.Annotation;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface ExcludeMarkers {
    /**
     * exclude 列出要排除的注解类型
     */
    @Retention(RetentionPolicy.CLASS)
    @Target({ElementType.TYPE, ElementType.METHOD})
    @interface Exclude {
        // Defaults to an empty array, so @Exclude can be written without arguments.
        Class<? extends Annotation>[] exclude() default {};
    }

    @Retention(RetentionPolicy.CLASS)
    @Target({ElementType.TYPE})
    @interface Marker {

    }
}
