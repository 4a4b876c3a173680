/*
 * Walks the migration list in order, carrying the data through it. For each migration it asks
 * shouldMigrate, and on true it records a clean-up and replaces the data with migrate's result.
 * Either call may suspend. label records where to pick up: 1 while waiting on shouldMigrate, 2
 * while waiting on migrate and 3 once the list is done.
 */
package app.tasks;

import java.util.Iterator;
import java.util.List;

import app.util.ThrowableWrapper;

/**
 * The data transform of the DataStore migrations: runs each migration that wants to run over the data
 * and collects its clean-up.
 */
public final class CollectAction extends e6.g_2 implements l6.p_2 {
    private final List migrations;
    private final List cleanUps;
    private Object data;
    private Iterator iterator;
    private o1.DataMigration current;
    private int label;

    public CollectAction(List migrations, List cleanUps, c6.d continuation) {
        super(2, continuation);
        this.migrations = migrations;
        this.cleanUps = cleanUps;
    }

    @Override
    public c6.d i(c6.d completion, Object value) {
        CollectAction action = new CollectAction(migrations, cleanUps, completion);
        // The new instance starts from the given value and shares this one's migration and
        // clean-up lists.
        action.data = value;
        return action;
    }

    @Override
    public Object e(Object value, Object continuation) {
        // Each call builds a fresh instance, so one run's label and iterator never leak into
        // another.
        return ((CollectAction) i((c6.d) continuation, value)).l(y5.m_2.a);
    }

    @Override
    public Object l(Object result) {
        Object suspended = d6.a_2.COROUTINE_SUSPENDED;
        ThrowableWrapper.throwIfWrapped(result);
        switch (label) {
            case 0:
                iterator = migrations.iterator();
                break;
            case 1:
                // On resume, result is shouldMigrate's answer; false moves on to the next
                // migration.
                if (!(Boolean) result) {
                    break;
                }
                // A local copy is captured, because current changes as the loop goes on.
                o1.DataMigration migration = current;
                // The clean-up is recorded before migrate runs, so it is kept even if migrate
                // suspends or throws.
                cleanUps.add((l6.l_2) cont -> migration.cleanUp((c6.d) cont));
                label = 2;
                result = migration.migrate(data, this);
                if (result == suspended) {
                    return suspended;
                }
                data = result;
                break;
            case 2:
                // Resumed after migrate suspended: result is the migrated data.
                data = result;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        while (iterator.hasNext()) {
            current = (o1.DataMigration) iterator.next();
            // Set before the call so that a suspension resumes into case 1.
            label = 1;
            Object should = current.shouldMigrate(data, this);
            if (should == suspended) {
                return suspended;
            }
            if (!(Boolean) should) {
                continue;
            }
            o1.DataMigration migration = current;
            cleanUps.add((l6.l_2) cont -> migration.cleanUp((c6.d) cont));
            label = 2;
            Object migrated = migration.migrate(data, this);
            if (migrated == suspended) {
                return suspended;
            }
            data = migrated;
        }
        // Marks the run finished; resuming again reaches the default branch and throws.
        label = 3;
        return data;
    }
}
