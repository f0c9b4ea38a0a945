// Stand-in for the Mixin runtime under NeoForge FML 4 (not the real code): applies the mod's mixin configs to the stand-in host.
package net.neoforged.fml.loading;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.invoke.MethodHandles;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Mixin merges a mixin class into its target's bytecode. The stand-in host reaches the same
 * behaviour without rewriting classes: each target object gets a concrete instance of the
 * mixin, its @Shadow fields are copied in from the target, and the target's handlers call
 * {@link #callInjectors} at their head, which runs the @Inject("HEAD") methods named for them.
 */
public final class StandInMixins {
	private static final Map<Class<?>, List<Class<?>>> MIXINS_BY_TARGET = new HashMap<>();
	private static final Map<Class<?>, Class<?>> CONCRETE = new HashMap<>();
	private static final Map<Object, Map<Class<?>, Object>> APPLIED = new WeakHashMap<>();

	private StandInMixins() {
	}

	/** Reads a mixin config and binds each of its mixins to the classes its @Mixin names. */
	static void load(String config, ClassLoader loader) throws IOException, ReflectiveOperationException {
		JsonObject json;
		try (InputStream in = loader.getResourceAsStream(config)) {
			if (in == null)
				throw new IOException("Missing mixin config " + config);
			json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
		}
		String pkg = json.get("package").getAsString();
		for (JsonElement name : json.getAsJsonArray("mixins")) {
			String className = pkg + "." + name.getAsString();
			Class<?> mixin = Class.forName(className, true, loader);
			for (Class<?> target : targets(className, loader)) {
				for (Method injector : injectors(mixin)) {
					Inject inject = injector.getAnnotation(Inject.class);
					for (String method : inject.method())
						if (Arrays.stream(target.getDeclaredMethods()).noneMatch(m -> m.getName().equals(method)))
							throw new IllegalStateException(className + " injects into " + method + ", which " + target.getName() + " does not have");
					for (At at : inject.at())
						if (!at.value().equals("HEAD"))
							throw new IllegalStateException("The stand-in host only injects at HEAD, not " + at.value());
				}
				MIXINS_BY_TARGET.computeIfAbsent(target, key -> new ArrayList<>()).add(mixin);
			}
		}
	}

	/** The classes in the @Mixin annotation, read from the class file as Mixin reads it. */
	private static List<Class<?>> targets(String className, ClassLoader loader) throws IOException, ClassNotFoundException {
		ClassNode node = new ClassNode();
		try (InputStream in = loader.getResourceAsStream(className.replace('.', '/') + ".class")) {
			new ClassReader(in).accept(node, ClassReader.SKIP_CODE);
		}
		List<Class<?>> targets = new ArrayList<>();
		for (AnnotationNode annotation : node.invisibleAnnotations == null ? List.<AnnotationNode>of() : node.invisibleAnnotations)
			if (annotation.desc.equals(Type.getDescriptor(Mixin.class)))
				for (int i = 0; i < annotation.values.size(); i += 2)
					if (annotation.values.get(i).equals("value"))
						for (Object type : (List<?>) annotation.values.get(i + 1))
							targets.add(Class.forName(((Type) type).getClassName(), false, loader));
		return targets;
	}

	private static List<Method> injectors(Class<?> mixin) {
		return Arrays.stream(mixin.getDeclaredMethods()).filter(m -> m.isAnnotationPresent(Inject.class)).toList();
	}

	/**
	 * Runs the injectors for one of the target's methods with its arguments; returns the callback
	 * of the first injector that cancelled, else a callback that is not cancelled.
	 */
	public static CallbackInfo callInjectors(Object target, String method, Object... args) {
		for (Class<?> mixin : MIXINS_BY_TARGET.getOrDefault(target.getClass(), List.of())) {
			Object applied = APPLIED.computeIfAbsent(target, key -> new HashMap<>()).computeIfAbsent(mixin, StandInMixins::instantiate);
			try {
				for (Field field : mixin.getDeclaredFields())
					if (field.isAnnotationPresent(Shadow.class)) {
						Field shadowed = target.getClass().getField(field.getName());
						field.setAccessible(true);
						field.set(applied, shadowed.get(target));
					}
				for (Method injector : injectors(mixin)) {
					Inject inject = injector.getAnnotation(Inject.class);
					if (!Arrays.asList(inject.method()).contains(method))
						continue;
					CallbackInfo callback = new CallbackInfo(method, inject.cancellable());
					Object[] callArgs = Arrays.copyOf(args, args.length + 1);
					callArgs[args.length] = callback;
					injector.setAccessible(true);
					injector.invoke(applied, callArgs);
					if (callback.isCancelled())
						return callback;
				}
			} catch (InvocationTargetException e) {
				throw e.getCause() instanceof RuntimeException runtime ? runtime : new IllegalStateException(e.getCause());
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
		}
		return new CallbackInfo(method, false);
	}

	/** A mixin class is abstract; a generated subclass in its package stands for the merged target. */
	private static Object instantiate(Class<?> mixin) {
		try {
			Class<?> concrete = CONCRETE.get(mixin);
			if (concrete == null) {
				String superName = Type.getInternalName(mixin);
				ClassWriter writer = new ClassWriter(0);
				writer.visit(Opcodes.V17, Opcodes.ACC_PUBLIC | Opcodes.ACC_FINAL | Opcodes.ACC_SYNTHETIC, superName + "$Applied", null, superName, null);
				MethodVisitor init = writer.visitMethod(Opcodes.ACC_PUBLIC, "<init>", "()V", null, null);
				init.visitVarInsn(Opcodes.ALOAD, 0);
				init.visitMethodInsn(Opcodes.INVOKESPECIAL, superName, "<init>", "()V", false);
				init.visitInsn(Opcodes.RETURN);
				init.visitMaxs(1, 1);
				init.visitEnd();
				writer.visitEnd();
				concrete = MethodHandles.privateLookupIn(mixin, MethodHandles.lookup()).defineClass(writer.toByteArray());
				CONCRETE.put(mixin, concrete);
			}
			return concrete.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}
}
