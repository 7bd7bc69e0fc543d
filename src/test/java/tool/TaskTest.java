/*
 * Checks the file-based task markers under the task folder and the send order under task_socket.
 * Each test empties its folder first, because the tools are expected to read their state back from
 * those files.
 */
package tool;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;

import org.junit.jupiter.api.Test;

// jobs 23, 24: タスクファイルと送信順
class TaskTest {

	static boolean exists(String name) {
		return new File(TestWork.path("task" + File.separator + name)).exists();
	}

	@Test
	void taskFiles() throws Exception {
		TestWork.clean("task");
		Tool_Task all = new Tool_Task();
		assertFalse(all.taskAllExec());
		Tool_Task t = new Tool_Task("TASK");
		assertFalse(t.dualCheck());
		assertTrue(t.taskBorn());
		assertTrue(t.dualCheck());
		assertTrue(all.taskAllExec());
		assertTrue(new Tool_Task("OTHER").taskBorn());
		// taskExecNumbers is expected to read 2, then 0 while TASK waits with a _wait marker
		// instead of _active, then 1 after TASK is removed.
		assertEquals(2, t.taskExecNumbers());
		assertTrue(t.taskWait());
		assertTrue(exists("TASK_wait") && !exists("TASK_active"));
		assertEquals(0, t.taskExecNumbers());
		t.taskDead();
		assertFalse(t.dualCheck());
		assertEquals(1, t.taskExecNumbers());

		// The new-task marker follows the same born, wait and dead cycle; writeTaskExec is
		// expected to be true only while that marker is active.
		assertFalse(all.New_dualCheck());
		assertTrue(all.taskNewBorn());
		assertTrue(all.writeTaskExec());
		assertEquals(0, t.taskExecNumbers());
		assertTrue(all.taskNewWait());
		assertTrue(exists("new_wait") && !exists("new_active"));
		assertFalse(all.writeTaskExec());
		assertTrue(all.New_dualCheck());
		all.taskNewDead();
		assertFalse(all.New_dualCheck());

		assertTrue(all.taskWaitBorn());
		assertTrue(all.taskWaitCheck());
		all.taskWaitDead();
		assertFalse(all.taskWaitCheck());
	}

	@Test
	void sendOrder() throws Exception {
		TestWork.clean("task_socket");
		Tool_Task_Socket first = new Tool_Task_Socket(), second = new Tool_Task_Socket();
		assertEquals(0, first.submit_Judgment());
		assertTrue(first.sendTaskBorn());
		// The pause orders the two senders by time; the earlier one is expected to judge 2 and the
		// later one 1 until the earlier one is removed.
		Thread.sleep(20);
		assertTrue(second.sendTaskBorn());
		assertEquals(2, first.submit_Judgment());
		assertEquals(1, second.submit_Judgment());
		first.sendTaskDead();
		assertEquals(2, second.submit_Judgment());
		second.sendTaskDead();
		assertEquals(0, second.submit_Judgment());
	}
}
