// Stand-in for NeoForge FML 4 (not the real code): only what everlasting_tools and the stand-in host call.
package net.neoforged.fml.common;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import net.neoforged.api.distmarker.Dist;

/**
 * The loader registers the class's static listeners: on the mod bus when they take mod bus events,
 * else on the game bus; only on the sides listed, or on both when none is.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface EventBusSubscriber {
	Dist[] value() default {};

	String modid() default "";
}
