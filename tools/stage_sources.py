#!/usr/bin/env python3
"""Stages src/main/java for the compilers, leaving out the files the pom still excludes.

usage: stage_sources.py <src dir> <staged dir> <excluded paths, whitespace-separated, relative to src dir>

The staged dir mirrors the src dir with a symbolic link per built file, so kotlinc and javac read
the project's own files; a file named in the exclusion list is not linked (it is not built yet).
"""
import os
import sys
from pathlib import Path


def main():
    src, staged = Path(sys.argv[1]).resolve(), Path(sys.argv[2])
    excluded = set(" ".join(sys.argv[3:]).split())
    unknown = sorted(p for p in excluded if not (src / p).is_file())
    if unknown:
        sys.exit("[stage-sources] excluded files that don't exist: %s" % unknown)
    wanted = {}
    for f in src.rglob("*"):
        rel = f.relative_to(src).as_posix()
        if f.is_file() and rel not in excluded:
            wanted[rel] = f
    if staged.is_dir():
        for f in list(staged.rglob("*")):
            rel = f.relative_to(staged).as_posix()
            if f.is_symlink() and (rel not in wanted or os.readlink(f) != str(wanted[rel])):
                f.unlink()
    for rel, f in wanted.items():
        link = staged / rel
        if not link.is_symlink():
            link.parent.mkdir(parents=True, exist_ok=True)
            link.symlink_to(f)
    print("[stage-sources] %d files built, %d excluded" % (len(wanted), len(excluded)), flush=True)


if __name__ == "__main__":
    main()
