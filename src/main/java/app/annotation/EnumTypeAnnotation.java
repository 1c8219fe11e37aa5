/*
 * Type-only annotation naming an enum class; CLASS retention puts it in class files but keeps it
 * out of runtime reflection.
 */
package app.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标记类型所关联的枚举类
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface EnumTypeAnnotation {
    Class<? extends Enum<?>> value();
}
