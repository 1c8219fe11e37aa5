#!/usr/bin/env python3
"""Copies the sources that are in the build to target/app-src: src/main/java and each library
stand-in under stubs/ (all but stubs/server), less what build-tools/excluded.txt lists.
excluded.txt: one path a line, relative to the project root, a file or a folder; '#' starts a
comment (the reason). The README lists the same parts."""
import os, shutil, sys

base = sys.argv[1]
out = os.path.join(base, "target", "app-src")
excluded = set()
for line in open(os.path.join(base, "build-tools", "excluded.txt"), encoding="utf-8"):
    line = line.split("#", 1)[0].strip().rstrip("/")
    if line:
        excluded.add(line)

def is_excluded(rel):
    parts = rel.split("/")
    return any("/".join(parts[:i]) in excluded for i in range(1, len(parts) + 1))

roots = ["src/main/java"]
stubs = os.path.join(base, "stubs")
if os.path.isdir(stubs):
    roots += ["stubs/" + d for d in sorted(os.listdir(stubs))
              if d != "server" and os.path.isdir(os.path.join(stubs, d))]
shutil.rmtree(out, ignore_errors=True)
# classes of sources that left the build must not linger from an earlier build (android-prepare.sh
# unzips the libraries' classes again right after this)
shutil.rmtree(os.path.join(base, "target", "classes"), ignore_errors=True)
count = 0
for root in roots:
    for dirpath, _, files in os.walk(os.path.join(base, root)):
        for f in files:
            if not f.endswith((".java", ".kt")):
                continue
            src = os.path.join(dirpath, f)
            rel = os.path.relpath(src, base).replace(os.sep, "/")
            if is_excluded(rel):
                continue
            dst = os.path.join(out, os.path.relpath(src, os.path.join(base, root)))
            if os.path.exists(dst):
                sys.exit(f"two sources for {dst}: {rel}")
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            shutil.copy2(src, dst)
            count += 1
print(f"select-sources: {count} files in the build")
