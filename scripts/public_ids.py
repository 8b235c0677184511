#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml: every id, string and drawable that res/ defines gets the
value the first commit's tables R$id, R$string and R$drawable give it. Run after res/ changes."""
import glob, os, re

ROOT = os.path.join(os.path.dirname(os.path.abspath(__file__)), '..')
RES = os.path.join(ROOT, 'src/main/res')
TABLES = os.path.join(ROOT, 'src/main/java/com/zensatia/picwordlib')


def table(kind):
    text = open(os.path.join(TABLES, 'R$%s.java' % kind), encoding='utf-8').read()
    return {m.group(1): int(m.group(2), 0) for m in
            re.finditer(r'int\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;', text)}


def defined():
    names = {'id': set(), 'string': set(), 'drawable': set()}
    for path in glob.glob(os.path.join(RES, '*', '*')):
        folder = os.path.basename(os.path.dirname(path))
        base = os.path.basename(path).split('.')[0]
        if folder.startswith('drawable'):
            names['drawable'].add(base)
        if not path.endswith('.xml') or base == 'public':
            continue
        text = open(path, encoding='utf-8').read()
        names['id'].update(re.findall(r'@\+id/(\w+)', text))
        if folder.startswith('values'):
            names['string'].update(re.findall(r'<string\s+name="(\w+)"', text))
            for kind, name in re.findall(r'<item\s+type="(\w+)"\s+name="(\w+)"', text) + \
                    re.findall(r'<item\s+name="(\w+)"\s+type="(\w+)"', text)[::-1]:
                if kind in names:
                    names[kind].add(name)
            names['drawable'].update(re.findall(r'<drawable\s+name="(\w+)"', text))
    return names


def main():
    lines = ['<?xml version="1.0" encoding="utf-8"?>',
             '<!-- Made by scripts/public_ids.py: the values of the first commit\'s R tables. -->',
             '<resources>']
    for kind, names in sorted(defined().items()):
        values = table(kind)
        for name in sorted(names):
            if name in values:
                if kind == 'id':
                    # aapt reads values before layouts: an id pinned here must be declared here.
                    lines.append('    <item type="id" name="%s" />' % name)
                lines.append('    <public type="%s" name="%s" id="0x%08x" />' % (kind, name, values[name]))
            else:
                print('not in R$%s: %s' % (kind, name))
    lines.append('</resources>')
    with open(os.path.join(RES, 'values/public.xml'), 'w', encoding='utf-8') as f:
        f.write('\n'.join(lines) + '\n')


if __name__ == '__main__':
    main()
