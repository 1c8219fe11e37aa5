#!/usr/bin/env python3
"""git merge driver for build-tools/excluded.txt: a 3-way merge of line sets (a line either side
removed stays removed, a line either side added is kept). Set up with
  git config merge.lineset.driver 'python3 build-tools/merge-excluded.py %O %A %B'
usage: merge-excluded.py BASE OURS THEIRS (writes OURS)"""
import sys
base, ours, theirs = (open(p, encoding="utf-8").read().splitlines() for p in sys.argv[1:4])
b, o, t = set(base), set(ours), set(theirs)
keep = (o & t) | (o - b) | (t - b)
head = [l for l in ours if l.startswith("#") and l in keep]
body = sorted({l for l in keep if not l.startswith("#") and l.strip()})
open(sys.argv[2], "w", encoding="utf-8").write("\n".join(head + body) + "\n")
