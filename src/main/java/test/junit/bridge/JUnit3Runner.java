/*
 * Wraps a JUnit 3 Test so a JUnit 4-style runner can describe, filter, sort and run it.
 * makeDescription turns the Test into a Description tree, recursing into suites. filter may
 * replace the held Test with a pruned suite, so later calls read the current field. run hands a
 * fresh TestResult to the Test with a RunListenerAdapter, which forwards each start, failure and
 * end to the RunNotifier.
 */
package test.junit.bridge;

import java.lang.annotation.Annotation;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestResult;
import junit.framework.TestSuite;

import org.junit.runner.Description;
import org.junit.runner.manipulation.NoTestsRemainException;

import runner.Describable;
import runner.Runner;

import manipulation.Filter;
import manipulation.Filterable;
import manipulation.Sortable;
import manipulation.Sorter;

import notification.RunNotifier;

public class JUnit3Runner extends Runner implements Filterable, Sortable {
    /**
     * Replaced by filter; volatile makes the new suite visible to threads that later describe or
     * run it.
     */
    public volatile Test test;

    public JUnit3Runner(Test test) {
        this.test = test;
    }

    public static Description makeDescription(Test test) {
        if (test instanceof TestCase) {
            TestCase testCase = (TestCase) test;
            Class<?> cls = testCase.getClass();
            String str = testCase.d;
            Annotation[] annotations = null;
            try {
                // Reads annotations from the public no-argument method named by d; if it is
                // missing or access is denied, the description gets an empty annotation array.
                annotations = testCase.getClass().getMethod(testCase.d).getDeclaredAnnotations();
            } catch (SecurityException | NoSuchMethodException unused) {
            }
            if (annotations == null) {
                annotations = new Annotation[0];
            }
            return Description.createTestDescription(cls, str, annotations);
        } else if (test instanceof TestSuite) {
            TestSuite suite = (TestSuite) test;
            String name = suite.getName();
            // An unnamed suite gets a generated name, e.g. 3 tests whose first prints as x give
            // "TestSuite with 3 tests [example: x]", and an empty suite gives "TestSuite with 0
            // tests".
            if (name == null) {
                int countTestCases = suite.countTestCases();
                Object[] args = new Object[2];
                args[0] = Integer.valueOf(countTestCases);
                args[1] = countTestCases == 0 ? "" : String.format(" [example: %s]", new Object[]{suite.testAt(0)});
                name = String.format("TestSuite with %s tests%s", args);
            }
            Description createSuiteDescription = Description.createSuiteDescription(name, new Annotation[0]);
            int testCount = suite.testCount();
            for (int i = 0; i < testCount; i++) {
                createSuiteDescription.addChild(makeDescription(suite.testAt(i)));
            }
            return createSuiteDescription;
        } else if (test instanceof Describable) {
            return ((Describable) test).getDescription();
        } else {
            return Description.createSuiteDescription(test.getClass());
        }
    }

    @Override
    public final void filter(Filter filter) throws NoTestsRemainException {
        // A Filterable test filters itself; a TestSuite is rebuilt keeping only direct children
        // whose description tree passes shouldRun; any other Test is left as is.
        if (this.test instanceof Filterable) {
            ((Filterable) this.test).filter(filter);
        } else if (this.test instanceof TestSuite) {
            TestSuite suite = (TestSuite) this.test;
            TestSuite filtered = new TestSuite(suite.getName());
            int testCount = suite.testCount();
            for (int i = 0; i < testCount; i++) {
                Test testAt = suite.testAt(i);
                if (filter.shouldRun(makeDescription(testAt))) {
                    filtered.addTest(testAt);
                }
            }
            // The field is replaced before the empty check, so after NoTestsRemainException the
            // runner holds an empty suite.
            this.test = filtered;
            if (filtered.testCount() == 0) {
                throw new NoTestsRemainException();
            }
        }
    }

    @Override
    public final Description getDescription() {
        return makeDescription(this.test);
    }

    @Override
    public final void run(RunNotifier runNotifier) {
        TestResult result = new TestResult();
        result.addListener(new RunListenerAdapter(runNotifier));
        this.test.run(result);
    }

    @Override
    public final void sort(Sorter sorter) {
        // Only Sortable tests are sorted; a plain TestSuite keeps its order.
        if (this.test instanceof Sortable) {
            ((Sortable) this.test).sort(sorter);
        }
    }
}
