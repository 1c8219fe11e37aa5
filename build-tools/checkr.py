#!/usr/bin/env python3
"""Check that aapt's R.java of every AAR package has each field the AAR's R.txt lists and the
AAR's own classes read (older AARs list their dependencies' symbols too, many of which newer
versions of those dependencies dropped and nothing reads).
usage: checkr.py R_SOURCE_ROOT AAR_DIR...   (exit 1 and list what is missing)"""
import glob, os, re, sys, zipfile


def code_strings(aar):
    """the bytes of the AAR's classes other than its R classes"""
    data = []
    for jar in [os.path.join(aar, 'classes.jar')] + glob.glob(os.path.join(aar, 'libs', '*.jar')):
        if not os.path.isfile(jar):
            continue
        try:
            with zipfile.ZipFile(jar) as z:
                for n in z.namelist():
                    if n.endswith('.class') and not re.search(r'/R(\$\w+)?\.class$', n):
                        data.append(z.read(n))
        except zipfile.BadZipFile:
            pass
    return b'\0'.join(data)

root, missing = sys.argv[1], 0
for aar in sys.argv[2:]:
    rtxt, man = os.path.join(aar, 'R.txt'), os.path.join(aar, 'AndroidManifest.xml')
    if not os.path.isfile(rtxt) or os.path.getsize(rtxt) == 0:
        continue
    pkg = re.search(r'package="([^"]+)"', open(man, encoding='utf-8').read()).group(1)
    rjava = os.path.join(root, *pkg.split('.'), 'R.java')
    have, cls = set(), None
    for line in open(rjava, encoding='utf-8') if os.path.isfile(rjava) else []:
        m = re.match(r'\s*public static final class (\w+)', line)
        if m:
            cls = m.group(1)
            continue
        m = re.match(r'\s*public static (?:final )?int(?:\[\])? (\w+)', line)
        if m and cls:
            have.add((cls, m.group(1)))
    want = {(l.split()[1], l.split()[2]) for l in open(rtxt, encoding='utf-8') if l.strip()}
    lost = sorted(want - have)
    if lost:
        code = code_strings(aar)
        lost = [(c, n) for c, n in lost if n.encode() in code]
    if lost:
        missing += len(lost)
        print(f'{os.path.basename(aar)} ({pkg}): {len(lost)} R fields missing, e.g. '
              + ' '.join(f'{c}.{n}' for c, n in lost[:5]), file=sys.stderr)
sys.exit(1 if missing else 0)
