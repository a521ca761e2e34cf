// Stand-in for Minecraft's ResourceManager.
package net.minecraft;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.function.Predicate;

public interface class_3300 {
	Map<class_2960, class_3298> method_14488(String startingPath, Predicate<class_2960> allowedPathPredicate);

	static class_3300 of(List<Path> packs) {
		return (startingPath, allowedPathPredicate) -> {
			Map<class_2960, class_3298> found = new HashMap<>();
			for (Path data : packs.stream().map(pack -> pack.resolve("data")).toList()) {
				// A pack without a data folder throws here; Minecraft's manager simply finds
				// nothing in it.
				try (var files = Files.walk(data)) {
					files.filter(Files::isRegularFile).forEach(file -> {
						var id = new class_2960(data.relativize(file).toString().replaceFirst("/", ":"));
						if (id.method_12832().startsWith(startingPath + "/") && allowedPathPredicate.test(id)) found.put(id, new class_3298(file));
					});
				} catch (IOException e) {
					throw new UncheckedIOException(e);
				}
			}
			return found;
		};
	}
}
